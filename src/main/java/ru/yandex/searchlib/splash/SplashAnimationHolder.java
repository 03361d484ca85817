package ru.yandex.searchlib.splash;

/**
 * Runs the splash screen animation: start plays it, stop cancels it, reset puts the views back in
 * their starting place.
 */
interface SplashAnimationHolder {

    void start();

    void stop();

    void reset();
}
