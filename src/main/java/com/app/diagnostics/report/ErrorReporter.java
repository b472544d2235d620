package com.app.diagnostics.report;

import android.content.Context;

/**
 * The user-limits graph's error reporting binding, built from the app's context.
 */
public class ErrorReporter {
    private final Context context;

    public ErrorReporter(Context context) {
        this.context = context;
    }
}
