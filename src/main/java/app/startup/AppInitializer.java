package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.StartupException;

import com.normelin.azpezeshk.patient.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is a Singleton that runs the initializers it is given.
 * You can specify what initializers to run by putting metadata in the AndroidManifest.
 * 
 * Plus this class organize dependencies that is specified inside of [Initializer].
 * 
 * How it works?
 * 1 - retrieve all initializers of your AndroidManifest.xml
 * 2 - Organize dependencies
 * 3 - Initialize everything according to dependencies
 * */
public final class AppInitializer {

  /**
   * Initializer classes found in the manifest. Only discoverInitializers adds to this set.
   */
  public final Set<Class<? extends Initializer<?>>> discoveredInitializers;
  /**
   * Cache of create() results keyed by initializer class, so each create() runs at most once per
   * AppInitializer.
   */
  public final Map<Class<?>, Object> createdComponents;
  public final Context appContext;

  /**
   * volatile so that the double-checked lock in getInstance publishes a fully constructed instance
   * to other threads.
   */
  public static volatile AppInitializer instance;
  public static final Object lock = new Object();

  public AppInitializer(@NonNull Context context) {
    // Keeps the application context rather than the caller's, so the singleton does not hold on to
    // an activity.
    appContext = context.getApplicationContext();
    discoveredInitializers = new HashSet<>();
    createdComponents = new HashMap<>();
  }


  /**
   * Lazily initializes and retrieves an instance of an [AppInitializer].
   *
   * @param context The application context.
   * @return An instance of [AppInitializer].
   */
  public static AppInitializer getInstance(@NonNull Context context) {
    // The first check skips locking once the instance exists. The second check, inside the lock,
    // stops two racing threads from both constructing one.
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }

    return instance;
  }

  /*
   * Discovers and caches [Initializer] metadata from application's AndroidManifest.xml.
   *
   * It's done by looking at all the meta-data values that contain this value [androidx.startup]
   *
   * <meta-data
   *     android:name="app.startup.initializers.MyInitializerType"
   *     android:value="androidx.startup" />
   *
   * */
  public void discoverInitializers(@Nullable Bundle metadata) {
    // Only meta-data entries whose value equals this string count as initializers. All other
    // meta-data is ignored.
    String startup = appContext.getString(R.string.androidx_startup);

    if (metadata != null) {
      try {
        Set<Class<?>> initializing = new HashSet<>();
        Set<String> keys = metadata.keySet();

        for (String key : keys) {
          // Bundle.getString returns the null default for keys whose value is not a String, so
          // those keys never match.
          if (startup.equals(metadata.getString(key, null))) {

            Class<Initializer> initializerClass = Initializer.class;
            // A key naming a missing class throws ClassNotFoundException, which is rethrown below
            // as StartupException. A class that is not an Initializer is skipped silently.
            Class<?> clazz = Class.forName(key);

            if (initializerClass.isAssignableFrom(clazz)) {
              @SuppressWarnings("unchecked")
              Class<? extends Initializer<?>> castedClass = (Class<? extends Initializer<?>>) clazz;
              discoveredInitializers.add(castedClass);
            }
          }
        }

        // Discovery finishes before any create() runs. One initializing set is shared across every
        // root, so a cycle through several roots is still caught.
        for (Class<? extends Initializer<?>> clazz : discoveredInitializers) {
          initialize(clazz, initializing);
        }
      } catch (ClassNotFoundException exception) {
        throw new StartupException(exception);
      }
    }
  }

  /**
   * Initializes and retrieves a component with the [AppInitializer].
   *
   * @param clazz        The [Initializer] to be executed.
   * @param initializing The set of components in the middle of initialization.
   * @return The result of initializing the component.
   */
  @NonNull
  @SuppressWarnings(value = {"unchecked"})
  public final <T> T initialize(
//      Make sure it extends initializer
      @NonNull Class<? extends Initializer<?>> clazz,
      @NonNull Set<Class<?>> initializing) {

    boolean isTracingEnabled = androidx.tracing.Trace.isEnabled();

    try {

      if (isTracingEnabled) {
        Trace.beginSection(clazz.getSimpleName());
      }

      // A class still in initializing is on the current dependency path. Reaching it again means
      // it depends on itself, directly or through others.
      if (initializing.contains(clazz)) {
        String message = String.format(
            "Cannot initialize %s. Cycle detected.", clazz.getName()
        );

        throw new IllegalStateException(message);
      }

      if (!createdComponents.containsKey(clazz)) {
        T result;
        // Marked before its dependencies run, so a dependency that leads back here hits the cycle
        // check above.
        initializing.add(clazz);

        try {
          // Each initializer needs a no-argument constructor. Reflection failures are wrapped as
          // StartupException below.
          Object instance = clazz.getDeclaredConstructor().newInstance();

          Initializer<?> initializer = (Initializer<?>) instance;

          List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();

          /*
           * Initialize all dependencies.
           * */
          if (!dependencies.isEmpty()) {
            for (Class<? extends Initializer<?>> dependency : dependencies) {
              // Dependencies that are already created are not rebuilt; their cached result is
              // reused.
              if (!createdComponents.containsKey(dependency)) {
                initialize(dependency, initializing);
              }
            }
          }

          /*
           * Initialize itself.
           * */
          result = (T) initializer.create(appContext);

          // This runs only after create() returns, so a component is cached only when its create()
          // succeeded.
          initializing.remove(clazz);
//          Initialize itself done
          createdComponents.put(clazz, result);
//        Store it in cache for later
        } catch (Throwable throwable) {
          // Every failure is wrapped, including the cycle IllegalStateException from a nested
          // call. Each nesting level adds another StartupException layer.
          throw new StartupException(throwable);
        }
      }

      // Repeated calls with the same class return the first cached result.
      return (T) createdComponents.get(clazz);
    } finally {
      Trace.endSection();
    }
  }

}
