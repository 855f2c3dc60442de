// Stand-in for an argument type of an obfuscated Material drawer composable (errors.IntentFactory.showDrawer).
package app.drawer;

public interface DrawerHolder {
}
