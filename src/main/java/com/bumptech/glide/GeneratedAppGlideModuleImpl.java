package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.aminography.redirectglide.OkHttpAppGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * The class that Glide's annotation processor writes for the app's {@code @GlideModule}: Glide
 * loads it by name and hands it its options and registry, so {@link OkHttpAppGlideModule} runs.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final OkHttpAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new OkHttpAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
