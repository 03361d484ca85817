package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.LazyKt;
import unnamed.adsdk.FlagSet;

public final class ResourceHolder3 implements ImageCallback, AdDataSource, ParameterSource, ImageLoadListener, ProxyChangeListener {
   public Object value;

   public ResourceHolder3() {}

   public ResourceHolder3(Context context, MetricaClient metricaClient, NativeAdHelper helper, int flags) {
      helper = (flags & 4) != 0 ? new NativeAdHelper(context, metricaClient) : helper;
      this.value = new DataSourceHolder3(context, metricaClient, helper);
   }

   public ResourceHolder3(Context context, byte kind) {
      switch (kind) {
         case 3:
            throw new IllegalStateException("ResourceHolder3 kind 3 waits in ResourceHolder3Rest.kind3");
         case 15:
            Preferences storage = PreferenceFileNames.getPreferences(context, "FalseClickDataStorage");
            new NativeAdViewBinder2('\u0000');
            this.value = storage;
            break;
         default:
            this.value = (EntryIndex) PushMessageHandler.sharedHelper.get(context).value;
      }
   }

   public ResourceHolder3(byte kind) {
      switch (kind) {
         case 19:
            this.value = new StateCounter(0);
            break;
         case 22:
            CallbackBridge bridge = new CallbackBridge(this, (byte) 22);
            this.value = LazyKt.lazy(bridge);
            break;
         case 23:
            this.value = new MainThreadHandler((byte)1);
            break;
         case 28: {
            com.google.common.collect.ImmutableList emptySet = com.google.common.collect.ImmutableList.of();
            com.google.common.collect.ImmutableList emptyTable = com.google.common.collect.ImmutableList.of();
            this.value = emptyTable;
            break;
         }
         default:
            this.value = ListCache.create();
      }
   }

   public ResourceHolder3(AdContext adContext, byte kind) {
      switch (kind) {
         case 17:
            this.value = new AdComponent(adContext);
            break;
         case 29: {
            kotlin.Pair[] handlers = new kotlin.Pair[]{new kotlin.Pair(AdType.AD, new AdTypeHandler(adContext, (byte) 0)),
                  new kotlin.Pair(AdType.BULK, new AdTypeHandler(adContext, (byte) 1)),
                  new kotlin.Pair(AdType.SLIDER, new SliderHandler())};
            this.value = kotlin.collections.MapsKt.mapOf(handlers);
            break;
         }
         default: {
            new AudioCapabilities(false);
            new FlagSet((byte) 8, false);
            this.value = new AdComponentFactory(adContext, (byte) 0);
         }
      }
   }

   public ResourceHolder3(PlaybackAttributes spec) {
      AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(spec.contentType)
            .setFlags(spec.flags).setUsage(spec.usage);
      if (androidx.media3.common.util.Util.SDK_INT >= 29) {
         builder.setAllowedCapturePolicy(spec.allowedCapturePolicy);
      }

      if (androidx.media3.common.util.Util.SDK_INT >= 32) {
         builder.setSpatializationBehavior(spec.spatializationBehavior);
      }

      this.value = builder.build();
   }

   public ResourceHolder3(Object value) {
      this.value = value;
   }

   public static BannerAttributes parseAttributes(JSONObject attributes) {
      Object attributeData;
      try {
         JSONObject attrObj = new JSONObject(attributes.getString("attributes"));
         attributeData = new BannerAttributes(
            attrObj.getString("campaignId"), attrObj.getString("bannerId"), attrObj.getString("placeId")
         );
      } catch (Throwable e) {
         attributeData = new FailureResult(e);
      }

      Object result = attributeData;
      if (attributeData instanceof FailureResult) {
         result = null;
      }

      return (BannerAttributes) result;
   }

   @Override
   public void onHeaders(Map bitmaps) {
      AssetLoadSession session = (AssetLoadSession) this.value;
      ((ScaledBitmapCache) session.bitmapCache).bitmaps.putAll(bitmaps);
      PreloadCallback callback = (PreloadCallback) session.preloadCallback;
      DataSourceHolder3 dataSource = (DataSourceHolder3) callback.dataSource;
      if (dataSource != null) {
         ArrayList assets = ((NativeAdResponse) callback.response).assets;
         int size = assets.size();
         int i = 0;
         while (i < size) {
            Object item = assets.get(i);
            i++;
            Asset asset = (Asset) item;
            AssetBinding binding = dataSource.resolve(asset);
            if (binding instanceof ResultCallback7) {
               ((ResultCallback7) binding).onResult(asset.value);
            }
         }
      }

      // any element left in this set is unexpected
      Iterator iterator = ((CopyOnWriteArraySet) session.listeners).iterator();
      if (iterator.hasNext()) {
         throw IteratorErrors.unexpectedElement(iterator);
      }
   }

   public static ContentCache readFrom(int version, DataInputStream stream) throws IOException {
      int id = stream.readInt();
      String key = stream.readUTF();
      androidx.media3.datasource.cache.DefaultContentMetadata metadata;
      if (version < 2) {
         // older versions stored only the content length
         long length = stream.readLong();
         androidx.media3.datasource.cache.ContentMetadataMutations mutations = new androidx.media3.datasource.cache.ContentMetadataMutations();
         Long boxedLength = length;
         mutations.set("exo_len", boxedLength);
         metadata = androidx.media3.datasource.cache.DefaultContentMetadata.EMPTY.copyWithMutationsApplied(mutations);
      } else {
         metadata = EntryIndex.readMetadata(stream);
      }

      return new ContentCache(id, key, metadata);
   }

   @Override
   public Map getParameters() {
      ExtrasContainer extras = ((AdResponseData) this.value).extras;
      Iterable items;
      if (extras != null) {
         items = extras.items;
      } else {
         items = null;
      }

      Iterable iterable = items == null ? kotlin.collections.CollectionsKt.emptyList() : items;
      LinkedHashMap grouped = new LinkedHashMap<>();
      for (Object item : iterable) {
         String name = ((NamedParameter) item).name;
         Object group = grouped.get(name);
         if (group == null) {
            group = new ArrayList<>();
            grouped.put(name, group);
         }

         ((List) group).add(item);
      }

      Map result = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(grouped.size()));
      for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
         Object key = entry.getKey();
         Iterable group = (Iterable) entry.getValue();
         ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
         for (NamedParameter parameter : (Iterable<NamedParameter>) group) {
            values.add(parameter.value);
         }

         result.put(key, values);
      }

      return result;
   }

   public ArrayList parseAssets(JSONObject obj, AssetParseContext context) throws IOException, JSONException, AssetParseException {
      ArrayList elementList = new ArrayList();
      JSONArray arr = obj.getJSONArray("assets");
      int len = arr.length();
      for (int i = 0; i < len; i++) {
         JSONObject asset = arr.getJSONObject(i);
         boolean required = asset.getBoolean("required");
         try {
            elementList.add(((DataSourceHolder3) this.value).parseAsset(asset, context));
         } catch (Throwable e) {
            if (required) {
               throw e;
            }
         }
      }

      return elementList;
   }

   @Override
   public void onBitmap(String url, Bitmap bitmap) {
   }

   @Override
   public void release() {
      AdDataSource[] sources = (AdDataSource[]) this.value;
      for (int i = 0; i < 3; i++) {
         sources[i].release();
      }
   }

   @Override
   public void bind(ViewGroup group) {
      AdDataSource[] sources = (AdDataSource[]) this.value;
      for (int i = 0; i < 3; i++) {
         sources[i].bind(group);
      }
   }

   public LinkedHashMap groupByName(Set knownOptions) {
      LoadingPhaseStore store = (LoadingPhaseStore) this.value;
      List phases;
      synchronized (store.lock) {
         phases = CollectionsKt.toList(store.phases);
      }

      kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(CollectionsKt.asSequence(phases), new PhaseFilter(knownOptions, (byte)2));
      LinkedHashMap grouped = new LinkedHashMap<>();
      Iterator iterator = filtered.iterator();

      while (iterator.hasNext()) {
         AdLoadingPhase phase = (AdLoadingPhase) iterator.next();
         String name = phase.adLoadingPhaseType.name;
         Object group = grouped.get(name);
         if (group == null) {
            group = new ArrayList<>();
            grouped.put(name, group);
         }

         ((List) group).add(phase.reportParameters);
      }

      return grouped;
   }

   public List parseClosedCaptions(DataSourceHolder3 holder) {
      androidx.media3.common.util.ParsableByteArray reader = new androidx.media3.common.util.ParsableByteArray((byte[]) holder.payload);
      List formats = (com.google.common.collect.ImmutableList) this.value;

      while (reader.limit() - reader.getPosition() > 0) {
         int descriptorTag = reader.readUnsignedByte();
         int descriptorLength = reader.readUnsignedByte();
         int nextDescriptorPosition = reader.getPosition() + descriptorLength;
         if (descriptorTag == 134) {
            ArrayList list = new ArrayList<>();
            formats = list;
            int serviceCount = reader.readUnsignedByte() & 0x1f;

            for (int i = 0; i < serviceCount; i++) {
               String language = reader.readString(3, java.nio.charset.StandardCharsets.US_ASCII);
               int captionType = reader.readUnsignedByte();
               boolean isDigital = (captionType & 0x80) != 0;

               int accessibilityChannel;
               String mimeType;
               if (isDigital) {
                  accessibilityChannel = captionType & 0x3f;
                  mimeType = "application/cea-708";
               } else {
                  mimeType = "application/cea-608";
                  accessibilityChannel = 1;
               }

               byte flags = (byte) reader.readUnsignedByte();
               reader.setPosition(reader.getPosition() + 1);
               List initializationData = isDigital
                     ? Collections.singletonList((flags & 0x40) != 0 ? new byte[]{1} : new byte[]{0})
                     : null;

               FormatBuilder builder = new FormatBuilder();
               builder.sampleMimeType = mimeType;
               builder.language = language;
               builder.accessibilityChannel = accessibilityChannel;
               builder.initializationData = initializationData;
               list.add(new FormatInfo(builder));
            }
         }

         reader.setPosition(nextDescriptorPosition);
      }

      return formats;
   }

   @Override
   public void onProxyChanged(ProxySettings proxyProvider) {
   }

   @Override
   public void onResponse(ImageRequest imageRequest, boolean fromCache) {
      Bitmap bitmap = imageRequest.bitmap;
      if (bitmap != null) {
         ((ImageView) this.value).setImageBitmap(bitmap);
      }
   }

   @Override
   public void onError(RequestError error) {
   }

   public void runOnMainThread(Runnable work) {
      if (Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
         work.run();
         return;
      }
      ((MainThreadHandler) this.value).mainHandler.post(work);
   }

   public void fireClickTrackers(List trackerUrls, ClickDestination clickDestination) {
      Map params = Collections.singletonMap("{CLICK_DEST}", CommonHelpers.formatDestination(clickDestination));
      if (trackerUrls != null) {
         for (String url : (List<String>) trackerUrls) {
            TrackingRequester requester = (TrackingRequester) this.value;
            TrackingUrlSender section = new TrackingUrlSender(requester.context, requester.client, requester.settings, 3);
            if (url.length() > 0) {
               EventDispatchTask task = new EventDispatchTask(url, section, params);
               TrackingRequester.EXECUTOR.execute(task);
            }
         }
      }
   }

   public void loadBitmaps(Set bitmapRequests, ImageLoadListener callback) {
      if (bitmapRequests.isEmpty()) {
         callback.onHeaders(kotlin.collections.MapsKt.emptyMap());
         return;
      }

      TypedHolder holder = new TypedHolder((EntryIndex) this.value, bitmapRequests, callback, new Handler(Looper.getMainLooper()),
            new AtomicInteger(bitmapRequests.size()), new AudioCapabilities(0));
      HashMap bitmaps = new HashMap<>();
      for (BitmapRequest request : (Set<BitmapRequest>) bitmapRequests) {
         String url = request.url;
         int height = request.height;
         int width = request.width;
         Runtime runtime = Runtime.getRuntime();
         long usedMemory = runtime.totalMemory() - runtime.freeMemory();

         // skip the request when the decoded bitmap plus 1 MiB would not fit into the free heap
         if (Runtime.getRuntime().maxMemory() - usedMemory < height * width * 4 + 1048576.0f) {
            if (((AtomicInteger) holder.quaternary).decrementAndGet() == 0) {
               ((ImageLoadListener) holder.secondary).onHeaders(bitmaps);
            }
            continue;
         }

         ((Handler) holder.tertiary).post(new PopulateTask(holder, url, width, height, bitmaps, request));
      }
   }
}
