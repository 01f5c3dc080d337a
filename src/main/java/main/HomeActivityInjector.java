package main;

/**
 * Injector of HomeActivity, as Hilt would generate it. The screen has no injected members, so the activity
 * component only has to be castable to this type.
 */
public interface HomeActivityInjector {
}
