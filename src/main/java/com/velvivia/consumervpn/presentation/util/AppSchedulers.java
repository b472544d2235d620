package com.velvivia.consumervpn.presentation.util;

/**
 * The schedulers the app's presenters run their work on.
 */
public class AppSchedulers {
}
