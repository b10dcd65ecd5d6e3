/*
 * Sets up the React Native side of the app. Its host loads the JavaScript entry module named
 * index, registers the stock React package and then the widget bridge package, and runs with
 * developer support off.
 */
package com.pelnotec.aram

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage
import com.pelnotec.aram.widget.AramWidgetPackage

class MainApplication : Application(), ReactApplication {
    override val reactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
        override fun getPackages(): List<ReactPackage> = listOf(MainReactPackage(), AramWidgetPackage())

        override fun getJSMainModuleName(): String = "index"

        override fun getUseDeveloperSupport(): Boolean = false
    }
}
