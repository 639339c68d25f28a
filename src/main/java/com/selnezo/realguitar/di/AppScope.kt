package com.selnezo.realguitar.di

import javax.inject.Scope

/**
 * Scope of AppComponent: one instance of a binding annotated with it lives as long as the component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
