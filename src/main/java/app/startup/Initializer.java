package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/*
 * Initializes a dependency.
 *
 * @param <T> The return type for create.
 * */
public interface Initializer<T> {

  /**
   * Initializes and create a component given the application [Context].
   *
   * @param context The application context.
   */
  @NonNull
  T create(@NonNull Context context);

  /**
   * @return A list of dependencies that this initializer relies on.
   */
  @NonNull
  List<Class<? extends Initializer<?>>> dependencies();

}
