package unnamed;

import android.content.res.Resources;

import java.util.Objects;

/** Stand-in: androidx.core's ResourcesCompat cache key (Resources and Theme). */
public final class ResourceKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourceKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceKey && ((ResourceKey) o).resources.equals(resources) && Objects.equals(((ResourceKey) o).theme, theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resources, theme);
    }
}
