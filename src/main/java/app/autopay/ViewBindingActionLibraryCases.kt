// Outside the build: kinds 15-18 of ViewBindingAction, copies of kotlin-reflect (15: enum entry
// descriptors of deserialized classes) and Compose UI (16: configuration callbacks registered on the
// application context; 17, 18: frame callbacks of the Android frame clock) internals that no served
// library exposes (README, "Files left out").
package app.autopay

import android.content.Context
import android.view.Choreographer
import app.annotations.DeserializedClass
import app.annotations.LazyAnnotations
import app.cardflow.MultiActionFunction
import app.semantics.ConfigurationCallbacks
// from lines 82 and 97: imports that only the moved cases used
import app.dispatch2.EffectScope
import app.tasks.TaskRunnable
import app.semantics.FrameDispatcher
import app.dispatch2.FrameCallbackHandle
import app.dispatch2.FrameClock
import app.ui.actions.AnimationDisposer
import reflect.descriptors.EnumEntryClass
import reflect.deserialization.DeserializationComponents
import reflect.deserialization.EnumEntryDescriptors
import reflect.names.Name
import reflect.protobuf.EnumEntryProto
import reflect.source.EmptySource
import reflect.storage.LazyValue

            /**
             * Kind 15 makes the class descriptor for one enum entry, found by name among the
             * entries of a deserialized enum class.
             */
            15 -> {
                val entryName = p1 as Name
                val enumEntries = payload as EnumEntryDescriptors
                // A name that is not a key of entriesByName gives null here, so the build below is
                // skipped and the case returns null.
                val entry = (enumEntries.entriesByName as LinkedHashMap<*, *>)[entryName] as EnumEntryProto?
                if (entry != null) {
                    val owner = target as DeserializedClass
                    // The entry class and its lazy annotations both take the owner's storage
                    // manager; the annotations get MultiActionFunction kind 9 with this entry's
                    // proto and the owner, and the source is EmptySource.
                    return EnumEntryClass.create(
                        (owner.context.components as DeserializationComponents).storageManager,
                        owner,
                        entryName,
                        enumEntries.enumMemberNames as LazyValue,
                        LazyAnnotations(
                            (owner.context.components as DeserializationComponents).storageManager,
                            MultiActionFunction(owner, 9, entry)
                        ),
                        EmptySource.INSTANCE
                    )
                }
                return null
            }

            /**
             * Kind 16 registers the callbacks on the application context, not on the context it
             * was given.
             */
            16 -> {
                val context = payload as Context
                val applicationContext: Context = context.applicationContext
                val callbacks = target as ConfigurationCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                // The result is an AnimationDisposer of kind 2 that holds the given context and
                // the same callbacks object.
                return AnimationDisposer(context, 2, callbacks)
            }

            /**
             * Kind 17 takes a frame callback out of the dispatcher's frameCallbacks list.
             */
            17 -> {
                val dispatcher = payload as FrameDispatcher
                val frameCallback = target as FrameCallbackHandle
                // The removal holds dispatcher.lock, so it does not interleave with other code
                // that synchronizes on the same lock.
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(frameCallback)
                }
            }

            /**
             * Kind 18 takes the callback off the frame clock's Choreographer instead of a list of
             * its own.
             */
            18 -> {
                ((payload as FrameClock).choreographer as Choreographer).removeFrameCallback(
                    target as FrameCallbackHandle
                )
            }
