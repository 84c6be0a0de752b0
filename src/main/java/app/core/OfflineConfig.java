package app.core;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class OfflineConfig {
    @SerializedName("html_url")
    private String htmlUrl;
    @SerializedName("html")
    private AssetConfig html;
    @SerializedName("resources")
    private List<AssetConfig> resources;

    /**
     * Being transient keeps this value out of the JSON form.
     */
    public transient long lastModified;

    /**
     * A null html or a null resource list passes. Only an asset that is present with an empty or
     * null path fails, and null entries in the list are skipped.
     */
    public boolean isValid() {
        if (html != null) {
            if (TextUtils.isEmpty(html.getPath())) {
                return false;
            }
        }
        if (resources != null) {
            for (AssetConfig resource : resources) {
                if (resource != null && TextUtils.isEmpty(resource.getPath())) {
                    return false;
                }
            }
        }

        return true;
    }

    public AssetConfig findResource(String resourceUrl) {
        if (resources == null) {
            return null;
        }
        for (AssetConfig resource : resources) {
            // Matching is by exact URL, and the first match wins.
            if (TextUtils.equals(resource.getUrl(), resourceUrl)) {
                return resource;
            }
        }
        return null;
    }

    public void updateResource(String url, String path, long updateTime) {
        if (resources != null) {
            for (AssetConfig resource : resources) {
                if (TextUtils.equals(resource.getUrl(), url)) {
                    resource.setPath(path);
                    // The response time is set only at the first update, while the update time
                    // changes every time.
                    if (resource.getResponseTime() == 0) {
                        resource.setResponseTime(updateTime);
                    }
                    resource.setUpdateTime(updateTime);
                    return;
                }
            }
        } else {
            // The list is created when it is null, and the new asset is appended below. Example:
            // updateResource(u, null, 0) on a config without resources gives a one-item list
            // holding u with zero times.
            resources = new ArrayList<>();
        }

        AssetConfig assetConfig = new AssetConfig();
        assetConfig.setUrl(url);
        assetConfig.setPath(path);
        assetConfig.setResponseTime(updateTime);
        assetConfig.setUpdateTime(updateTime);
        resources.add(assetConfig);
    }

    /**
     * Copies the path and both times of the given asset into a matching entry or a new one. Unlike
     * addResource, the given object itself is not stored.
     */
    public void putResource(String url, AssetConfig assetConfig) {
        if (resources != null) {
            for (AssetConfig resource : resources) {
                if (TextUtils.equals(resource.getUrl(), url)) {
                    resource.setPath(assetConfig.getPath());
                    resource.setResponseTime(assetConfig.getResponseTime());
                    resource.setUpdateTime(assetConfig.getUpdateTime());
                    return;
                }
            }
        } else {
            resources = new ArrayList<>();
        }
        AssetConfig resource = new AssetConfig();
        resource.setUrl(url);
        resource.setPath(assetConfig.getPath());
        resource.setResponseTime(assetConfig.getResponseTime());
        resource.setUpdateTime(assetConfig.getUpdateTime());
        resources.add(resource);
    }

    public void addResource(AssetConfig assetConfig) {
        if (resources == null) {
            resources = new ArrayList<>();
        }
        resources.add(assetConfig);
    }

    /**
     * this.html must be non-null, since its merge is called directly. Resources found only on the
     * remote side are dropped, and lastModified is not carried over.
     */
    public OfflineConfig merge(OfflineConfig remoteConfig) {
        OfflineConfig mergedConfig = new OfflineConfig();
        mergedConfig.setHtmlUrl(this.htmlUrl);
        mergedConfig.setHtml(this.html.merge(remoteConfig.getHtml()));

        if (this.resources != null) {
            List<AssetConfig> mergedResources = new ArrayList<>();
            for (AssetConfig localResource : this.resources) {
                AssetConfig remoteResource = remoteConfig.findResource(localResource.getUrl());
                AssetConfig mergedResource = localResource.merge(remoteResource);
                mergedResources.add(mergedResource);
            }
            mergedConfig.setResources(mergedResources);
        }

        return mergedConfig;
    }

    @Data
    public static class AssetConfig {
        @SerializedName("url")
        private String url;
        @SerializedName("path")
        private String path;
        @SerializedName("response_time")
        private long responseTime;
        @SerializedName("update_time")
        private long updateTime;

        public AssetConfig merge(AssetConfig remoteResource) {
            AssetConfig merged = new AssetConfig();
            merged.setUrl(this.url);
            merged.setPath(this.path);
            // A positive remote response time wins. Example: local 100 with remote 0 gives 100,
            // and remote 250 gives 250.
            long mergedResponseTime = (remoteResource == null || remoteResource.getResponseTime() <= 0) ? this.responseTime : remoteResource.getResponseTime();
            merged.setResponseTime(mergedResponseTime);
            // A positive local update time wins. Otherwise the remote one is used, and with no
            // remote it stays 0.
            if (this.updateTime > 0) {
                merged.setUpdateTime(this.updateTime);
            } else if (remoteResource != null) {
                merged.setUpdateTime(remoteResource.getUpdateTime());
            }
            return merged;
        }
    }
}
