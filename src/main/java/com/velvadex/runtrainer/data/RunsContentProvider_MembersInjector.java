/*
 * Sets RunsContentProvider's databaseContext and cupboard from providers, after first running the
 * ContentProvider supertype injector on the same instance. RunsContentProvider reads
 * databaseContext right after its component inject call to build its database helper, and it uses
 * cupboard for every query and write, so both fields must be set by then.
 */
package com.velvadex.runtrainer.data;

import android.content.ContentProvider;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.qbusict.cupboard.Cupboard;

public final class RunsContentProvider_MembersInjector
    implements MembersInjector<RunsContentProvider> {
  private final MembersInjector<ContentProvider> supertypeInjector;
  private final Provider<Context> databaseContextProvider;
  private final Provider<Cupboard> cupboardProvider;

  public RunsContentProvider_MembersInjector(
      MembersInjector<ContentProvider> supertypeInjector,
      Provider<Context> databaseContextProvider,
      Provider<Cupboard> cupboardProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider fails at
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert databaseContextProvider != null;
    this.databaseContextProvider = databaseContextProvider;
    assert cupboardProvider != null;
    this.cupboardProvider = cupboardProvider;
  }

  @Override
  public void injectMembers(RunsContentProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields come first and this class's fields after, so the provider's own values are
    // written last.
    supertypeInjector.injectMembers(instance);
    instance.databaseContext = databaseContextProvider.get();
    instance.cupboard = cupboardProvider.get();
  }

  public static MembersInjector<RunsContentProvider> create(
      MembersInjector<ContentProvider> supertypeInjector,
      Provider<Context> databaseContextProvider,
      Provider<Cupboard> cupboardProvider) {
    return new RunsContentProvider_MembersInjector(
        supertypeInjector, databaseContextProvider, cupboardProvider);
  }
}
