// Stand-in for the Android support library's ActivityOptionsCompat (not served here; ARouter
// 1.5.2 names it in Postcard): not the library; only the member ARouter calls.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {

    public Bundle toBundle() {
        return null;
    }
}
