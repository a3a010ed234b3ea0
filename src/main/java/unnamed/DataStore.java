package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.UnaryOperator;

import kotlinx.serialization.KSerializer;

/**
 * One store for two values, told apart by its kind: 0 the profiles (a ProfileList), 1 the settings.
 * The value persists as JSON in the files folder and is published through {@code state}; the store
 * is its own {@code repository}.
 */
public final class DataStore {
    public final byte kind;
    public final File file;
    public final StateCell state;
    public final DataStore repository = this;
    private final KSerializer serializer;

    public DataStore(File dir, byte kind) {
        this.kind = kind;
        this.file = new File(dir, kind == 0 ? "profiles.json" : "settings.json");
        this.serializer = kind == 0 ? ProfileList.Companion.serializer() : Settings.Companion.serializer();
        this.state = new StateCell(load());
    }

    private Object load() {
        if (file.exists()) {
            try {
                return JsonFormats.json.decodeFromString(serializer, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (Exception e) {
                Log2.instance.append("store " + file.getName() + " unreadable, defaults used: " + e);
            }
        }
        if (kind != 0) return new Settings();
        Profile first = new Profile("default", "Default", Collections.emptyList(), false, true, false,
                Collections.emptyList(), Collections.emptyList(), false, Strategy.DEFAULT,
                Collections.emptyMap(), Collections.emptyMap());
        return new ProfileList(Collections.singletonList(first), first.id);
    }

    /** Replaces the value by what the change makes of it, and writes it. */
    public synchronized void update(UnaryOperator<Object> change) {
        Object value = change.apply(state.getValue());
        state.setValue(value);
        try {
            Files.write(file.toPath(), JsonFormats.json.encodeToString(serializer, value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log2.instance.append("store " + file.getName() + " not written: " + e);
        }
    }

    /** Makes the profile with this id the active one. */
    public void select(String id) {
        update(value -> {
            ProfileList list = (ProfileList) value;
            return new ProfileList(list.profiles, id);
        });
    }
}
