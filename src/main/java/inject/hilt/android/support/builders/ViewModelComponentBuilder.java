package inject.hilt.android.support.builders;

import inject.hilt.android.viewmodel.ViewModelComponent;

/**
 * Builds the view model component of an activity.
 */
public interface ViewModelComponentBuilder {
    ViewModelComponent build();
}
