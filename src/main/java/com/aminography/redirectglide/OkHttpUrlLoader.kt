/*
 * A public class nesting a Factory class that holds only a companion object.
 */
package com.aminography.redirectglide

class OkHttpUrlLoader {

    class Factory {

        companion object
    }

}
