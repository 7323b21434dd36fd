// Stand-in for libGDX's scene2d Action under the alias app.ui.Action (extends the root c.c.a.u.a.a_2); the
// stand-in's own actions extend it so factory results fit app.ui.Action slots.
package app.ui;

public class Action extends c.c.a.u.a.a_2 {
}
