;; The library's example: starts the two stand-ins from stubs/ on free ports, then calls one public
;; function of each namespace as a ring handler would, with the clients it holds, and prints each result.
(require '[galvotor.pe-console-middleware.core :as core]
         '[galvotor.pe-console-middleware.cm.reports.core :as reports]
         '[galvotor.pe-console-middleware.cm.state-inspector.core :as inspector]
         '[galvotor.pe-console-middleware.jobs.jobs :as jobs]
         '[clojure.pprint :refer [pprint]])
(load-file "stubs/pdb.clj")
(load-file "stubs/orchestrator.clj")

(let [pdb (stubs.pdb/start 0)
      orchestrator (stubs.orchestrator/start 0)
      base #(str "http://127.0.0.1:" (.getPort (.getAddress %)))
      request {:headers {"x-authentication" "example-token"}
               :params {:summarize_by "certname" :event_status "all" :start_filter "0"}
               :remote-addr "127.0.0.1"}
      pdb-client (core/api-caller (str (base pdb) "/pdb/query/v4") (core/request->headers-with-token request))
      http-client (java.net.http.HttpClient/newHttpClient)]
  (try
    (println "== reports: failed runs, newest first")
    (pprint (reports/reports pdb-client (reports/filter->ui-report-query {:status "failed"}) nil 10 0))
    (println "== state inspector: event counts of each node's latest report")
    (pprint (inspector/event-counts request pdb-client nil))
    (println "== jobs: the orchestrator's jobs, two at a time")
    (pprint (jobs/get-jobs http-client (str (base orchestrator) "/orchestrator/v1") request "timestamp" "desc" 2 0 nil nil nil))
    (println "== core: a JSON ring response")
    (pprint (core/to-json-response {:status "ok"} 201))
    (finally
      (.stop pdb 0)
      (.stop orchestrator 0)
      (shutdown-agents))))
