// Stand-in for an argument type of an obfuscated Material sheet composable (ui.ContentSheet.render); not ktor's.
package ui;

public interface HttpResponse {
}
