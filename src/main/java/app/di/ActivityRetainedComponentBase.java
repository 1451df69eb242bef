package app.di;

import app.hilt.components.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import inject.hilt.android.viewmodel.ViewModelComponent;

/**
 * Base of ActivityRetainedComponentImpl, whose createBuilder() hands out activity builders.
 */
public abstract class ActivityRetainedComponentBase implements ViewModelComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {

}
