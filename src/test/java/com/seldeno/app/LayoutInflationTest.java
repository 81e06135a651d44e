package com.seldeno.app;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates the layout of every ViewBinding class through its own inflate(). Each bind() throws on a
 * missing id or casts to the wrong view type, so this checks each layout against the code that
 * reads it. A plain Application keeps the app's start-up out of this check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

  @Test
  public void everyBindingInflatesItsLayout() throws IOException {
    List<String> bindings = bindingClasses();
    assertTrue("no binding classes found", !bindings.isEmpty());
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    for (String name : bindings) {
      try {
        Class<?> type = Class.forName(name);
        Method inflate = oneArgInflate(type);
        if (inflate != null) {
          inflate.invoke(null, inflater);
        } else {
          // <merge> layouts attach to a parent and bind on it.
          Method withParent = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
          withParent.invoke(null, inflater, new FrameLayout(context));
        }
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        while (cause.getCause() != null && cause.getCause() != cause) {
          cause = cause.getCause();
        }
        failures.add(name + ": " + cause);
      } catch (ReflectiveOperationException | LinkageError e) {
        failures.add(name + ": " + e);
      }
    }
    assertTrue(failures.size() + " of " + bindings.size() + " layouts fail:\n"
        + String.join("\n", failures), failures.isEmpty());
  }

  private static Method oneArgInflate(Class<?> type) {
    try {
      return type.getMethod("inflate", LayoutInflater.class);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  /** The names of the binding classes in the build (the sources that scripts/android.sh copied). */
  private static List<String> bindingClasses() throws IOException {
    Path root = Paths.get("target/app-src");
    try (Stream<Path> files = Files.walk(root)) {
      return files
          .filter(p -> p.getParent().getFileName().toString().equals("databinding"))
          .filter(p -> p.getFileName().toString().endsWith("Binding.java"))
          .map(p -> root.relativize(p).toString())
          .map(s -> s.substring(0, s.length() - ".java".length()).replace('/', '.'))
          .sorted()
          .collect(Collectors.toList());
    }
  }
}
