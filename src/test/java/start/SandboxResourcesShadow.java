package start;

import android.content.res.Resources;
import android.graphics.drawable.DrawableInflater;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;

/**
 * The host's part of the start (AppStart): Resources made with the plain (assets, metrics,
 * configuration) constructor, as the app's OverrideResources is, load the framework's drawable
 * classes (the progress bar's AnimationScaleListDrawable) through the system class loader. On a
 * device that loader holds the framework; under Robolectric the framework is in the sandbox's
 * loader, so the drawable inflater is given that one.
 */
@Implements(Resources.class)
public class SandboxResourcesShadow extends ShadowResources {
    @RealObject Resources realResources;
    private DrawableInflater drawableInflater;

    @Implementation
    protected DrawableInflater getDrawableInflater() {
        if (drawableInflater == null) drawableInflater = new DrawableInflater(realResources, Resources.class.getClassLoader());
        return drawableInflater;
    }
}
