package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CatalogParser {
    private CatalogParser() {
    }

    /** The block-list catalog: a JSON array of lists, each with "id" (a language code for a language's list), "name" and "url". */
    public static ArrayList parse(String text) throws JSONException {
        JSONArray lists = new JSONArray(text);
        ArrayList entries = new ArrayList();
        for (int i = 0; i < lists.length(); i++) {
            JSONObject list = lists.getJSONObject(i);
            entries.add(new BlockListEntry(list.getString("id"), list.getString("name"), list.getString("url")));
        }
        return entries;
    }
}
