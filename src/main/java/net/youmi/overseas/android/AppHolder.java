package net.youmi.overseas.android;

/**
 * The application context under the offer wall's name; e.AppContextHolder serves.
 */
public class AppHolder extends e.AppContextHolder {
}
