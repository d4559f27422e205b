// Stand-in for Compose's Owner as text input sees it: what hosts a text input session.
package unnamed

interface SessionHost
