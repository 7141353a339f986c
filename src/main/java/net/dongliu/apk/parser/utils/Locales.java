package net.dongliu.apk.parser.utils;

import java.util.Locale;

/**
 * Locale related utils.
 */
public abstract class Locales {
    /**
     * Match any locale.
     */
    public final static Locale any = new Locale("", "");
}
