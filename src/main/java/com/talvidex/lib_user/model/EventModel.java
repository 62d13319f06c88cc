package com.talvidex.lib_user.model;

import java.io.Serializable;

/**
 * An event bound to a widget (MyBindEventModel.remindLists). Serializable, as MyBindEventModel
 * requires.
 */
public class EventModel implements Serializable {
}
