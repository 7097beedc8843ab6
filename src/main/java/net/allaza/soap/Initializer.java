package net.allaza.soap;

/**
 * SoapPlanDialog makes one of these just before it reads the store and keeps nothing of it. Nothing
 * in the program says what it would set up, and the dialog needs nothing set up, so it does
 * nothing.
 */
final class Initializer {
    Initializer() {
    }
}
