/*
 * A composable that shows one account avatar through AsyncImage, with a Plus avatar transformation
 * and a placeholder icon. It remembers a cache key built from the URL and the configuration, then
 * builds an image request that uses this key. It passes the request and an image loader to
 * AsyncImage. When recomposition can be skipped it does nothing, and on restart it re-enters with
 * the same arguments.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.yandex.passport.R;

import unnamed.ArrayUtils;
import unnamed.CacheKey;
import unnamed.ChainRequest;
import unnamed.ComparatorOwner;
import unnamed.ComposableRestarter;
import unnamed.ComposeComponents;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import unnamed.ConfigDefaults;
import unnamed.ImageLoaderInstance;
import unnamed.ImageLoaderLocals;
import unnamed.ImageModelState;
import unnamed.ImageRequestBuilder;
import unnamed.ImageScaleDefaults;
import unnamed.ImageTransformation;
import unnamed.LayoutDefaults;
import unnamed.MediaHelper;
import unnamed.MessageDispatcher;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import unnamed.UiHelpers;

public abstract class AvatarComposables{
   public static final void AccountAvatar(String url,int size,boolean hasPlus,Modifier modifier3,Composer composer,int changed){
      composer.startRestartGroup(2083712643);
      // Each parameter gets a three-bit slot: 4, 32, 256 and 2048 mark a changed value, and 2, 16,
      // 128 and 1024 mark an unchanged one. So 1170 means all four are unchanged, and the body is
      // skipped only then, with bit 0 clear and the composer skipping.
      int dirty=changed|(composer.changed(url)?4:2)|(composer.changed(size)?32:16)|(composer.changed(hasPlus)?256:128)|(composer.changed(modifier3)?2048:1024);
      if(((dirty&1171)!=1170 || !composer.getSkipping())){
         CompositionLocal localContext=AndroidCompositionLocals_androidKt.getLocalContext();
         Context context=(Context)composer.consume(localContext);
         // The key is rebuilt when the url slot reads 4 (changed), when the context changed, or
         // when the remembered value is still the ConfigDefaults.DEFAULT_CONFIG sentinel.
         boolean invalid=(dirty&14)==4|composer.changed(context);
         Object remembered=composer.rememberedValue();
         if(invalid||remembered==ConfigDefaults.DEFAULT_CONFIG){
            // A null url gives a key made of the mode digits alone, for example "32" when the
            // night bits read 32.
            String data=url==null?"":url;
            // the cache key is prefixed with the night mode bits of the configuration
            remembered=(context.getResources().getConfiguration().uiMode&48)+data;
            composer.updateRememberedValue(remembered);
         }
         String cacheKey=(String)remembered;

         ImageRequestBuilder builder=new ImageRequestBuilder(context);

         builder.data=url;

         builder.diskCacheKey=cacheKey;
         builder.memoryCacheKey=cacheKey!=null?new CacheKey(cacheKey):null;

         builder.clearPlaceholderDrawable();
         builder.placeholderResId=R.drawable.passport_icon_user_unknown;

         builder.transformations=ComposeComponents.toImmutableList(ArrayUtils.toList(new ImageTransformation[]{new com.yandex.passport.common.ui.PlusAvatarTransformation(size,hasPlus)}));

         ChainRequest chainRequest=builder.build();
         // This moves the modifier slot down into bits 7 to 9. A changed modifier (2048) becomes
         // 256, which gives 304 here, and the shifts below carry that 256 unchanged into the flags
         // passed to AsyncImage.
         int imageFlags=((dirty>>3)&896)|48;
         composer.startReplaceGroup(1451072229);
         MessageDispatcher messageDispatcher=MessageDispatcher.TYPE_21;
         Alignment alignment=LayoutDefaults.DEFAULT_ALIGNMENT;
         ComparatorOwner comparatorOwner=UiHelpers.DEFAULT_COMPARATOR;
         ImageLoaderInstance injectedLoaderOrNull=(ImageLoaderInstance)composer.consume(ImageLoaderLocals.LOCAL_IMAGE_LOADER);
         // An image loader supplied through the composition local wins; otherwise the shared
         // instance for the current context is used.
         ImageLoaderInstance loader=injectedLoaderOrNull==null?MediaHelper.getSharedInstance((Context)composer.consume(localContext)):injectedLoaderOrNull;
         int asyncFlags=((imageFlags<<3)&7168)|568;
         composer.startReplaceGroup(2032051394);
         ComposeUtils.AsyncImage(new ImageModelState(chainRequest,comparatorOwner,loader),modifier3,messageDispatcher,alignment,ImageScaleDefaults.DEFAULT_SCALE,composer,48|((asyncFlags>>3)&896),0);
         composer.endReplaceGroup();
         composer.endReplaceGroup();
      }else{
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope=composer.endRestartGroup();
      if(scope!=null){
         // Recomposing this scope calls back in with the original arguments and changed flags.
         scope.updateBlock=new ComposableRestarter(url,size,hasPlus,modifier3,changed,(byte)5);
      }
   }

}
