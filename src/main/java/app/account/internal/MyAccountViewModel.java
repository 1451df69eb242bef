/*
 * Empty ViewModel for the account screen, with no state or behaviour of its own.
 */
package app.account.internal;

import androidx.lifecycle.ViewModel;

public final class MyAccountViewModel extends ViewModel {
}
