package app.di;

/**
 * Root contract; AppComponentImpl extends it to inject the application object.
 */
public abstract class ViewComponentBase implements AppInjector,
        t.a.a.b.c.b.c, t.a.b.a {

}
