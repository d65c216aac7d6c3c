/*
 * Reads the optional image address from a navigation Bundle. fromBundle never throws when the key
 * is absent. The implicit constructor also gives an instance whose imageUrl is null.
 */
package imagepreview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the image preview: the nullable "imageUrl", null when absent.
 */
public class ImagePreviewArgs implements NavArgs {
  @Nullable
  private String imageUrl;

  @NonNull
  public static ImagePreviewArgs fromBundle(@NonNull Bundle bundle) {
    ImagePreviewArgs __result = new ImagePreviewArgs();
    bundle.setClassLoader(ImagePreviewArgs.class.getClassLoader());
    __result.imageUrl = bundle.getString("imageUrl");
    return __result;
  }

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }
}
