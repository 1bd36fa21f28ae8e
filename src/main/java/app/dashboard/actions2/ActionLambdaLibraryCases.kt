// Outside the build: the parts of ActionLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in ActionLambda.kt).
package app.dashboard.actions2

// from line 5
import app.profile.MultiActionLambda
import app.ui.actions.DisposeAction
// from line 38
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
// from line 55
            0 -> {
                // p1 and target must be these exact types; a mismatch throws ClassCastException
                // before any lookup is made.
                val callable = p1 as E8.c_2
                // The element is taken from the array returned by B0() at the index held in J, so
                // a J outside that array's bounds throws, and the value of c() on the chosen
                // element becomes the case's result.
                val type = (callable.B0()[(target as H8.U_2).J] as H8.V_2).c()
                type
            }

            1 -> {
                val observer = target as V.v_2
                // Everything in this block runs while holding the monitor of observer.f, so any
                // code that locks the same object sees the read of scopeMap.c and any new value
                // stored into it as a single step.
                synchronized(observer.f) {
                    // Both !! asserts throw NullPointerException when h or its b is unset, and
                    // nothing below runs in that case.
                    val scopeMap = observer.h!!
                    val scope = scopeMap.b!!
                    val token = scopeMap.d
                    val currentValues = scopeMap.c
                    // scopeMap.c is created lazily: when it is null, a fresh value from s.l_2() is
                    // stored back and passed with scope to scopeMap.f.j, so later calls reuse it,
                    // and when it is already set it is used unchanged.
                    val readValues = currentValues ?: s.l_2().also {
                        scopeMap.c = it
                        scopeMap.f.j(scope, it)
                    }
                    // This c is the method, not the field read above; it receives p1 together with
                    // the token, scope and values captured before the call.
                    scopeMap.c(p1, token, scope, readValues)
                }
                Unit
            }

// from line 112
            5 -> {
                // Collects the annotations of the class's methods, constructors and fields
                val kotlinClass = p1 as J8.b_2
                val loader = target as V8.d
                // The three maps go into the final V8.c_2 result; annotationsMap and constantsMap
                // are also handed to the visitor, while defaultsMap is created here and passed on
                // as is.
                val annotationsMap = HashMap<Any?, Any?>()
                val constantsMap = HashMap<Any?, Any?>()
                val defaultsMap = HashMap<Any?, Any?>()
                val visitor = Q0.e(loader, annotationsMap, constantsMap)
                val klass = kotlinClass.a
                val methods = klass.declaredMethods
                for (method in methods) {
                    val methodName = c9.f_2.e(method.name)
                    // The signature takes a descriptor shape, with each parameter type's K8.d.b
                    // text concatenated inside parentheses and then the return type's text; for
                    // example, parameter pieces A and B with return piece R give (AB)R.
                    val descBuilder = StringBuilder("(")
                    val paramTypes = method.parameterTypes
                    for (paramType in paramTypes) {
                        descBuilder.append(K8.d.b(paramType))
                    }
                    descBuilder.append(")")
                    val returnType = method.returnType
                    val returnDesc = K8.d.b(returnType)
                    descBuilder.append(returnDesc)
                    val signature = descBuilder.toString()
                    // Each method gets one visitor, every annotation of the method and of its
                    // parameters goes through it, and h() is called on it once, after all of them
                    // are visited.
                    val methodVisitor = visitor.G(methodName, signature)
                    val annotations = method.declaredAnnotations
                    for (annotation in annotations) {
                        val annotationClass = annotation.annotationClass.java
                        val classId = K8.d.a(annotationClass)
                        val source = J8.a_2(annotation)
                        // The loader is reached through the visitor's F and then its D, and it
                        // receives the visitor's E list; a null argument visitor means the
                        // annotation's arguments are not walked.
                        val methodLoader = (methodVisitor.F as Q0.e).D as V8.d
                        val argumentVisitor = methodLoader.i(classId, source, methodVisitor.E as ArrayList<Any?>)
                        if (argumentVisitor != null) {
                            g5.a_2.O(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val paramAnnotations = method.parameterAnnotations
                    val paramIndices = paramAnnotations.indices
                    // Parameter annotations are reported at their position in
                    // parameterAnnotations, with no shift applied for methods.
                    for (index in paramIndices) {
                        val annotationsOfParam = paramAnnotations[index]
                        for (paramAnnotation in annotationsOfParam) {
                            val paramAnnotationClass = paramAnnotation.annotationClass.java
                            val paramClassId = K8.d.a(paramAnnotationClass)
                            val paramSource = J8.a_2(paramAnnotation)
                            val paramVisitor = methodVisitor.B(index, paramClassId, paramSource)
                            if (paramVisitor != null) {
                                g5.a_2.O(paramVisitor, paramAnnotation, paramAnnotationClass)
                            }
                        }
                    }
                    methodVisitor.h()
                }
                val constructors = klass.declaredConstructors
                for (constructor in constructors) {
                    // Every constructor is reported under the same name, c9.h.e, so only the
                    // descriptor tells overloads apart.
                    val constructorName = c9.h.e
                    val ctorDescBuilder = StringBuilder("(")
                    val ctorParamTypes = constructor.parameterTypes
                    for (type in ctorParamTypes) {
                        ctorDescBuilder.append(K8.d.b(type))
                    }
                    // Constructors always end in V, the void return in descriptors, because
                    // reflection gives them no return type.
                    ctorDescBuilder.append(")V")
                    val ctorSignature = ctorDescBuilder.toString()
                    val ctorVisitor = visitor.G(constructorName, ctorSignature)
                    val declaredAnnotations = constructor.declaredAnnotations
                    for (ctorAnnotation in declaredAnnotations) {
                        val ctorAnnotationClass = ctorAnnotation.annotationClass.java
                        val ctorClassId = K8.d.a(ctorAnnotationClass)
                        val ctorSource = J8.a_2(ctorAnnotation)
                        val ctorLoader = (ctorVisitor.F as Q0.e).D as V8.d
                        val ctorArgumentVisitor = ctorLoader.i(ctorClassId, ctorSource, ctorVisitor.E as ArrayList<Any?>)
                        if (ctorArgumentVisitor != null) {
                            g5.a_2.O(ctorArgumentVisitor, ctorAnnotation, ctorAnnotationClass)
                        }
                    }
                    val ctorParamAnnotations = constructor.parameterAnnotations
                    if (ctorParamAnnotations.size != 0) {
                        // Synthetic leading parameters have no annotation entries
                        val indexShift = constructor.parameterTypes.size - ctorParamAnnotations.size
                        val ctorParamIndices = ctorParamAnnotations.indices
                        for (i in ctorParamIndices) {
                            val annotationsOfCtorParam = ctorParamAnnotations[i]
                            for (ctorParamAnnotation in annotationsOfCtorParam) {
                                val ctorParamAnnotationClass = ctorParamAnnotation.annotationClass.java
                                val ctorParamClassId = K8.d.a(ctorParamAnnotationClass)
                                val ctorParamSource = J8.a_2(ctorParamAnnotation)
                                val ctorParamVisitor = ctorVisitor.B(i + indexShift, ctorParamClassId, ctorParamSource)
                                if (ctorParamVisitor != null) {
                                    g5.a_2.O(ctorParamVisitor, ctorParamAnnotation, ctorParamAnnotationClass)
                                }
                            }
                        }
                    }
                    ctorVisitor.h()
                }
                val declaredFields = klass.declaredFields
                for (field in declaredFields) {
                    val fieldName = c9.f_2.e(field.name)
                    val fieldDesc = K8.d.b(field.type)
                    val nameString = fieldName.b()
                    val fieldSignature = MemberSignature.Companion.a(nameString, fieldDesc)
                    // Field annotations go into a fresh list for each field instead of through a
                    // member visitor, and the list is kept only if something was added to it.
                    val fieldAnnotations = ArrayList<Any?>()
                    val annotationsOfField = field.declaredAnnotations
                    for (fieldAnnotation in annotationsOfField) {
                        val fieldAnnotationClass = fieldAnnotation.annotationClass.java
                        val fieldClassId = K8.d.a(fieldAnnotationClass)
                        val fieldSource = J8.a_2(fieldAnnotation)
                        // Unlike the method and constructor paths, the loader here comes directly
                        // from the top-level visitor's D.
                        val fieldVisitor = (visitor.D as V8.d).i(fieldClassId, fieldSource, fieldAnnotations)
                        if (fieldVisitor != null) {
                            g5.a_2.O(fieldVisitor, fieldAnnotation, fieldAnnotationClass)
                        }
                    }
                    // Fields with no collected annotations leave visitor.E untouched, so that map
                    // holds only the signatures of annotated fields.
                    if (fieldAnnotations.isNotEmpty()) {
                        val signatureMap = visitor.E as HashMap<Any?, Any?>
                        signatureMap[fieldSignature] = fieldAnnotations
                    }
                }
                // The built V8.c_2 value is this case's result.
                V8.c_2(annotationsMap, constantsMap, defaultsMap)
            }

// from line 338
            9 -> {
                // Copies the layer properties into the receiving scope
                val scope = p1 as c0.M_2
                val modifier = target as c0.Q_2
                scope.A = modifier.R
                scope.D = modifier.S
                scope.E = modifier.T
                scope.F = modifier.U
                scope.I = modifier.V
                scope.J = modifier.W
                scope.M = modifier.X
                scope.N = modifier.Y
                scope.O = modifier.Z
                scope.P = modifier.a0
                scope.Q = modifier.b0
                val shape = modifier.c0_3
                scope.R = shape
                scope.S = modifier.d0
                // K and L are assigned after R and S, so the pairs do not follow name order; a
                // changed property must be matched by its source name, not by its position in this
                // list.
                scope.K = modifier.e0
                scope.L = modifier.f0
                scope.T = modifier.g0
                // This case returns Unit; its only effect is the assignments on scope.
                Unit
            }

// from line 439
            17 -> {
                // The receiver is passed on to a() of target's b, and nothing is returned from it.
                val receiver = p1 as e0.e
                (target as g0.C_2).b.a(receiver)
                Unit
            }

            18 -> {
                val state = target as L.r_2
                // This case's value is a new DisposeAction built from 6 and the state, not Unit.
                DisposeAction(6, state)
            }

            19 -> {
                val module = p1 as E8.A_2
                val builtIns = module.k()
                // The result of q, called on the module's k() value with target, is returned as
                // the case's value.
                builtIns.q(target as B8.k_2)
            }

            /**
             * The case returns target itself, cast; a target of any other type throws
             * ClassCastException.
             */
            20 -> target as t9.u_2

// from line 498
            23 -> {
                val scope = p1 as P0.e
                val parent = scope.c
                // The same K helper is applied to scope.d_2 and to scope.f with different trailing
                // arguments, and between those calls A pairs scope.e with parent.c and scope.g
                // with parent.e.
                a.a_2.K(scope.d_2, parent.b, 16f, 4)
                F6.n0_2.A(scope.e, parent.c)
                F6.n0_2.A(scope.g, parent.e)
                val reference = target as P0.f_2
                a.a_2.K(scope.f, reference.b, 0.0f, 6)
                // The dimension's b is set before the MultiActionLambda is built, so the entry
                // added to scope.b carries it along with scope and 1.
                val dimension = P0.s_2()
                dimension.b = P0.q_2.D
                scope.b.add(MultiActionLambda(scope, 1, dimension))
                Unit
            }
// from line 512
            24 -> {
                val receiver = p1 as x0.i_2
                val value = target as P0.u_2
                // Only the first entry of P0.w_2.a is used, as the property passed along with the
                // receiver and the value.
                val property = P0.w_2.a[0]
                P0.w_2.b.a(receiver, property, value)
                Unit
            }
