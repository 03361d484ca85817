package com.yandex.passport.internal.ui.domik;

/**
 * The error codes of the Domik screens; each Domik view model holds its own instance
 * (DomikBaseViewModel.errors).
 */
public class DomikErrors {
}
