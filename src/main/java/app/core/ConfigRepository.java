package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The offline page configs as the loaders name them; OfflineConfigStore does the work
 * (getConfigs/getAll list the configs, removeConfig deletes one).
 */
public class ConfigRepository extends OfflineConfigStore {
    public ConfigRepository(Context context) {
        super(context);
    }

    public List<OfflineConfig> getConfigs() {
        List<OfflineConfig> configs = getAllConfigs();
        return configs != null ? configs : new ArrayList<>();
    }

    public List<OfflineConfig> getAll() {
        return getConfigs();
    }

    public boolean removeConfig(String url) {
        return deleteConfig(url);
    }
}
