// Stand-in for the Android Support Library's AppCompatActivity (android.support.v7), which uCrop 2.2.0
// is built on and which this AndroidX build does not have: not the library's code. It lets uCrop's
// UCropActivity class load so that UCrop.start can build its intent; the crop screen itself also
// needs the Support Library's widgets and does not run here.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
