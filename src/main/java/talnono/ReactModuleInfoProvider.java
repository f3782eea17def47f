/*
 * Builds the name-to-module-info map for one of three React Native packages, picked by the kind
 * given at construction. The web view and screens entries are fixed literals with every flag
 * false. The gesture handler entry is read from the annotation on its module class each time the
 * method runs. Nothing is cached between calls.
 */
package talnono;

import com.facebook.react.module.model.ReactModuleInfo;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import checks.ArgumentValidator;
import maps.MapUtilsKt;
import moduleannotation.ReactModuleAnnotation;
import moduleinfo.ModuleInfoProvider;
import pairs.KeyValuePair;

public final class ReactModuleInfoProvider implements ModuleInfoProvider {
   // Selects which package's module infos are built: 0 web view, 1 gesture handler, otherwise screens
   public final int kind;

   public ReactModuleInfoProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Map getModuleInfos() {
      // Any kind other than 0 or 1, negative values included, falls to the screens case.
      switch (this.kind) {
         case 0:
            HashMap webViewModules = new HashMap();
            webViewModules.put(
               "RNCWebView",
               new ReactModuleInfo("RNCWebView", "RNCWebView", false, false, false, false)
            );
            return webViewModules;
         case 1:
            // Reflection returns the annotation only if it is present on the class, and the result
            // is checked before the cast below.
            Annotation annotation = RNGestureHandlerModule.class.getAnnotation(ReactModuleAnnotation.class);
            ArgumentValidator.checkNotNull(annotation);
            ReactModuleAnnotation moduleAnnotation = (ReactModuleAnnotation)annotation;
            ReactModuleInfo info = new ReactModuleInfo(
               moduleAnnotation.name(),
               RNGestureHandlerModule.class.getName(),
               moduleAnnotation.canOverrideExistingModule(),
               moduleAnnotation.needsEagerInit(),
               moduleAnnotation.isCxxModule(),
               true
            );
            // The key is a fixed string rather than the annotation's name, and the class name is
            // fully qualified, unlike the other two entries.
            return MapUtilsKt.mapOf(new KeyValuePair("RNGestureHandlerModule", info));
         default:
            HashMap screensModules = new HashMap();
            screensModules.put(
               "RNSModule",
               new ReactModuleInfo("RNSModule", "RNSModule", false, false, false, false)
            );
            return screensModules;
      }
   }
}
