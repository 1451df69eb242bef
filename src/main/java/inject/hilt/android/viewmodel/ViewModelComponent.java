package inject.hilt.android.viewmodel;

/**
 * The component kept per activity across configuration changes (in the activity's view model
 * store); it hands out the activity components.
 */
public interface ViewModelComponent {
}
