package app;

/**
 * The application context under this package's name; e.AppContextHolder serves.
 */
public class AppContextHolder extends e.AppContextHolder {
}
