package app.di;

import app.hilt.components.ActivityViewModelLazy;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Root contract; AppComponentImpl extends it to inject the application object.
 */
public abstract class ViewComponentBase implements AppInjector,
        ActivityViewModelLazy.ActivityComponentEntryPoint, GeneratedComponent {

}
