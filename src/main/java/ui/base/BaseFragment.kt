/*
 * Inflates the view binding class that a subclass names as its type argument and returns the
 * binding's root as the content view. It does this by reflection on the binding's static
 * inflate(LayoutInflater, ViewGroup, boolean) method, with the inflater and the given parent.
 */
package ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * The direct subclass must name a concrete binding class here, because createView reads the first
 * type argument of its own generic superclass and casts it to a Class.
 */
abstract class BaseFragment<T : ViewBinding> : BaseVisibleFragment() {
    lateinit var binding: T

    override fun getLayoutId(): Int {
        return 0
    }

    override fun createView(parent: ViewGroup): View? {
        // 获取泛型<>中ViewBinding的子类，即xml布局转换的具体类型
        var clazz: Class<ViewBinding>? = null
        // 获取当前父类里的泛型父类类型 --> 这里只处理了 `T extends ViewBinding` 并未处理多重继承、多层继承、多重泛型
        // 获取本类的泛型类型 --> 此处必须子类继承并指出泛型的实际类型 本类只是指定上限
        val type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // 泛型类型可能是多个，这里只取第一个
        clazz = type as Class<ViewBinding>
        try {
            // The primitive boolean type is needed for the lookup to match the three-argument
            // inflate signature.
            val inflate: Method = clazz.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            binding =
                inflate.invoke(null, layoutInflater, parent, false) as T
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // If any caught exception occurred, binding was never assigned, so this read throws
        // UninitializedPropertyAccessException.
        return binding.root
    }
}
