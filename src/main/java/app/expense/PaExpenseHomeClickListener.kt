/*
 * Handles the expense home screen's clicks by opening the create-expense screen and pushing a
 * matching back action onto the dashboard's shared back stack.
 */
package app.expense

import android.os.Bundle
import android.view.View
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.expense.PaExpenseHomeFragment
import com.evravex.renlavex.R

/**
 * idx 0 navigates without arguments, and any other idx passes IS_MY_EXPENSES as true. Each pushes
 * a PaExpenseHomeLambda with its own index, 0 or 1.
 */
class PaExpenseHomeClickListener(private val f: PaExpenseHomeFragment, private val idx: Int) : View.OnClickListener {
            override fun onClick(v: View?) {
                when (idx) {
                    0 -> {
                        // With a null navController, navigation is skipped but the back action is
                        // still pushed.
                        f.navController?.navigate(R.id.cardHolderCreateExpenseFragment)
                        DashboardActivity_New.backActionStack.addBackButton(PaExpenseHomeLambda(f,0))
                    }
                    else -> {
                        val args = Bundle()
                        args.putBoolean("IS_MY_EXPENSES", true)
                        f.navController?.navigate(R.id.cardHolderCreateExpenseFragment, args)
                        DashboardActivity_New.backActionStack.addBackButton(PaExpenseHomeLambda(f,1))
                    }
                }
            }
        }
