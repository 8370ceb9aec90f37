/*
 * Kinds of token in a typed quantity or arithmetic expression: a number, an operator, a percent
 * sign, parentheses and "of" (as in "10% of 50").
 */
package app.dict;

public enum TokenType {
    NUM,
    OP,
    PCT,
    LP,
    RP,
    OF
}
