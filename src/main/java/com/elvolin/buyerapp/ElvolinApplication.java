package com.elvolin.buyerapp;

import app.di.BaseApplication;

/**
 * The application named in the manifest; BaseApplication builds the app component and injects it.
 */
public class ElvolinApplication extends BaseApplication {
}
