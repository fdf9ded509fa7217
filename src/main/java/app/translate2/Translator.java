package app.translate2;

import java.io.Closeable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.meta.NonNull;
import app.task.Task;
import androidx.lifecycle.LifecycleObserver;
import remote.model.DownloadConditions;

/** Provides translation capabilities through MLKit. */
public interface Translator extends Closeable, LifecycleObserver {

  /**
   * Translate input text.
   *
   * @param text The text to be translated.
   * @return A {@link Task} whose result is the translated text.
   */
  @NonNull
  Task<String> translate(@NonNull String text);

  /**
   * Downloads a machine learning model for the source and target languages specified by the current
   * {@link TranslateOptions}.
   *
   * @param downloadConditions the {@link DownloadConditions} which specify required conditions to
   *     download the model
   * @return A {@link Task} which completes when the download finishes.
   */
  @NonNull
  Task<Void> downloadModel(@NonNull DownloadConditions downloadConditions);

  /**
   * Prepares the translator for use.
   *
   * @return A {@link Task} which completes when the warm up operation finishes.
   */
  @NonNull
  Task<Void> warmUp();

  /**
   * Closes this translator. Also runs when the observed lifecycle reaches ON_DESTROY.
   */
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();
}
