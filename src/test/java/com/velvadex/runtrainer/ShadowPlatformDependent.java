package com.velvadex.runtrainer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host fix: RxJava 1.0 looks up android.os.Build$VERSION through the system class loader, which
 * under Robolectric holds the plain android-all jar whose static setup needs a native method. The
 * lookup's Error escapes Rx, so this shadow answers "not Android", as on any plain JVM.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {
    @Implementation
    protected static int resolveAndroidApiVersion() {
        return 0;
    }
}
