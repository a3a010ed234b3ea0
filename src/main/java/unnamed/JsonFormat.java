package unnamed;

import kotlinx.serialization.json.Json;

/** A kotlinx Json format under its decompiled name. */
public final class JsonFormat {
    public final Json json;

    public JsonFormat(Json json) {
        this.json = json;
    }
}
