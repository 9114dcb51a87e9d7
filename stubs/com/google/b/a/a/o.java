// Stand-in for the analytics tracker: activities report their start and stop, and nothing is sent.
package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;

public final class o {
    private static final o INSTANCE = new o();

    public static o a(Context context) {
        return INSTANCE;
    }

    public void a(Activity activity) {
    }

    public void a() {
    }
}
