/*
 * Declares DarkThemeFlag as another name for BooleanProvider, nothing more.
 */
package unnamed

typealias DarkThemeFlag = BooleanProvider
