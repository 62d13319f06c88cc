// Stand-in for XPopup (BasePopupView): not the library; written from this app's calls.
// show() inflates the popup's layout once, runs initPopupContent() once and adds the popup as a
// full-size child of the activity's android.R.id.content; dismiss() removes it again.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getInnerLayoutId() {
        return getImplLayoutId();
    }

    protected void initPopupContent() {
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return this;
        }
        if (!created) {
            created = true;
            int layoutId = getInnerLayoutId();
            if (layoutId != 0) {
                addView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
            }
            initPopupContent();
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content takes its own touches, so only the area around it counts as outside.
            content.setClickable(true);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
            placeContent(lp, root);
            content.setLayoutParams(lp);
        }
        setBackgroundColor(Color.parseColor("#66000000"));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
        root.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /** Centre placement; bottom and attached popups place their content differently. */
    void placeContent(FrameLayout.LayoutParams lp, ViewGroup root) {
        lp.gravity = Gravity.CENTER;
    }

    /** Places the content just below popupInfo.atView, or centred when no anchor was set. */
    void placeBelowAnchor(FrameLayout.LayoutParams lp, ViewGroup root) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            lp.gravity = Gravity.CENTER;
            return;
        }
        int[] anchorPos = new int[2];
        int[] rootPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        root.getLocationInWindow(rootPos);
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = anchorPos[0] - rootPos[0];
        lp.topMargin = anchorPos[1] - rootPos[1] + anchor.getHeight();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
