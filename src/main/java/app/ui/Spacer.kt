/*
 * The file facade (SpacerKt) under which ActionLambda2's content lambdas call two of AccountDialogs'
 * composables: SectionSpacer is its drawSpacer (the square selection mark) and DialogHeader its
 * showHeader (the header row). Both are in the compiled form: composer and flags last.
 */
package app.ui

fun SectionSpacer(size: Float, selected: Boolean, highlighted: Boolean, composer: L.o_2, changed: Int, defaults: Int) =
    AccountDialogs.drawSpacer(size, selected, highlighted, composer, changed, defaults)

fun DialogHeader(changed: Int, composer: L.o_2) =
    AccountDialogs.showHeader(changed, composer as app.frame.Composer)
