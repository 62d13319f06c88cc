// Stand-in for the Android support library's Fragment (not served here; ARouter 1.5.2 checks
// for it when it creates a fragment route): not the library. The app's fragments are AndroidX
// ones, so nothing is an instance of this class.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    public void setArguments(Bundle args) {
    }
}
