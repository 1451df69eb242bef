package app.di;

import app.hilt.components.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import inject.hilt.android.viewmodel.ViewModelComponent;

/**
 * Base of ActivityComponentBuilderImpl, whose createBuilder() hands out activity builders.
 */
public abstract class ServiceComponentBase implements ViewModelComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {

}
