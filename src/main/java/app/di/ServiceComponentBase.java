package app.di;

/**
 * Base of ActivityComponentBuilderImpl, whose a() hands out activity builders.
 */
public abstract class ServiceComponentBase implements t.a.a.a.a, t.a.a.b.c.a.a_2, t.a.b.a {

}
