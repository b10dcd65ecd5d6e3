/*
 * Hosts the React Native UI and names "Aram" as the JavaScript root component it renders.
 */
package com.pelnotec.aram

import com.facebook.react.ReactActivity

class MainActivity : ReactActivity() {
    override fun getMainComponentName(): String = "Aram"
}
